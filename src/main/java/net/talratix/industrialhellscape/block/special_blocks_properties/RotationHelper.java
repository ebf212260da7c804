package net.talratix.industrialhellscape.block.special_blocks_properties;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RotationHelper {
    /**
     * Turns a shape given facing north about the vertical axis, so that it faces the given direction.
     */
    public static VoxelShape rotateVoxelHorizontal(Direction direction, VoxelShape shape) {
        // Quarter turns clockwise seen from above: one to the east, two to the south, three to the west.
        int turns = switch (direction) {
            case EAST -> 1;
            case SOUTH -> 2;
            case WEST -> 3;
            // NORTH and the vertical directions return the shape unchanged.
            default -> 0;
        };
        // An array, so the lambda can replace the union it builds. Slot 1 gathers the turned boxes
        // and starts empty.
        VoxelShape[] buffer = {shape, Shapes.m_83040_()};
        for (int i = 0; i < turns; i++) {
            // A quarter turn takes (x, z) to (1 - z, x).
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = Shapes.m_83110_(buffer[1], Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
            // The turned shape is the input of the next turn. Example, east: a box at x 0..0.25, z
            // 0..0.5 becomes x 0.5..1, z 0..0.25.
            buffer[0] = buffer[1];
            buffer[1] = Shapes.m_83040_();
        }
        return buffer[0];
    }
}

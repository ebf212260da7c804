// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;

public class Shapes {
	public interface DoubleLineConsumer {
		void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
	}

	public static VoxelShape m_83040_() {
		return new VoxelShape(List.of());
	}

	public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new VoxelShape(List.of(List.of(minX, minY, minZ, maxX, maxY, maxZ)));
	}

	/**
	 * Concatenates the box lists without merging overlaps, unlike Minecraft's union.
	 */
	public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
		List<List<Double>> boxes = new ArrayList<>(first.boxes());
		boxes.addAll(second.boxes());
		return new VoxelShape(boxes);
	}
}

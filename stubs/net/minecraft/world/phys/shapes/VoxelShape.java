// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<List<Double>> boxes) {
	public void m_83286_(Shapes.DoubleLineConsumer consumer) {
		for (List<Double> box : boxes) {
			consumer.consume(box.get(0), box.get(1), box.get(2), box.get(3), box.get(4), box.get(5));
		}
	}
}

// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(O owner, List<Property<?>> properties) {
	@SuppressWarnings("unchecked")
	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.forEach(property -> values.put(property, property.values.get(0)));
		return (S) new BlockState((Block) owner, values);
	}

	public record Builder<O, S>(O owner, List<Property<?>> properties) {
		public Builder<O, S> m_61104_(Property<?>... added) {
			// Unlike Minecraft, this does no duplicate or name check.
			properties.addAll(List.of(added));
			return this;
		}
	}
}

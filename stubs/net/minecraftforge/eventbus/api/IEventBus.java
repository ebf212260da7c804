// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	public void addListener(Consumer<Object> listener) { listeners.add(listener); }
	/**
	 * Passes each event to every listener whatever its type, unlike Forge, which filters by event
	 * type.
	 */
	public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}

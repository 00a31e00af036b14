// Stand-in for Forge's IEventBus: registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static listeners, an object its instance listeners. */
    void register(Object target);

    /** Returns whether the event ended cancelled. */
    boolean post(Event event);
}

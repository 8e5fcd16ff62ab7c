/*
 * Thin static wrappers over the default greenrobot EventBus, so every caller shares the same bus.
 */
package com.dorravik.iatv.utils.EventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's few calls on the default EventBus.
 */
public final class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * The isRegistered check turns a repeated register into a no-op instead of an error from the
     * bus.
     */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * A sticky event stays on the bus and is also delivered to subscribers registered later, until
     * removeStickyEvent drops it.
     */
    public static void sendStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}

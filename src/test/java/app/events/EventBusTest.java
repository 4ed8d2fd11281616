package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.inject.Supplier;
import app.pubsub.Event;

public class EventBusTest {
    @Test
    public void subscribersHearTheirTypeAndEarlyEventsArriveOnceEnabled() {
        EventBus bus = new EventBus(Runnable::run);
        List<Object> strings = new ArrayList<>();
        List<Object> numbers = new ArrayList<>();
        bus.register(String.class, Runnable::run, e -> strings.add(e.getPayload()));
        bus.register(Integer.class, Runnable::run, e -> numbers.add(e.getPayload()));

        bus.post(new Event<>(String.class, "early"));
        assertTrue(strings.isEmpty());
        bus.drainPending();
        bus.post(new Event<>(String.class, "late"));

        assertEquals(Arrays.asList("early", "late"), strings);
        assertTrue(numbers.isEmpty());
    }

    @Test
    public void lazySetIsTheUnionOfItsSources() {
        List<Supplier<String>> sources = new ArrayList<>();
        sources.add(() -> "x");
        LazySet<String> set = new LazySet<>(sources);
        set.addSource(() -> "y");
        assertEquals(new HashSet<>(Arrays.asList("x", "y")), set.get());
    }
}

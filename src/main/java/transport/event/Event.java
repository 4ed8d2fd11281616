/*
 * Abstract value type pairing a payload and priority with an optional integer code; of builds an
 * EventImpl with no code and HIGHEST priority.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();

  public static <T> Event<T> of(T payload) {
    return new EventImpl<T>(null, payload, Priority.HIGHEST);
  }

}

/*
 * Concrete immutable Event: equality and hashing cover code, payload and priority, and a null code
 * matches only another null code.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Objects;

final class EventImpl<T> extends Event<T> {
  private final Integer code;
  private final T payload;
  private final Priority priority;

  EventImpl(@Nullable Integer code, T payload, Priority priority) { 
    this.code = code;
    // Payload and priority throw NullPointerException when null, so equals and hashCode can call
    // them directly; code may stay null.
    Objects.requireNonNull(payload, "Null payload");
    this.payload = payload;
    Objects.requireNonNull(priority, "Null priority");
    this.priority = priority;
  }

  @Override
  @Nullable
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object target) {
    if (target == this) {
      return true;
    }
    // Any Event subclass can compare equal, because the other side is read only through its
    // getters.
    if (target instanceof Event<?>) {
      Event<?> that = (Event<?>) target;
      return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
           && this.payload.equals(that.getPayload())
           && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    // Each field is folded in by multiply-then-XOR, with int overflow wrapping; a null code adds
    // 0, leaving 1000003 after this step.
    hash ^= (code == null) ? 0 : code.hashCode();
    hash *= 1000003;
    hash ^= payload.hashCode();
    hash *= 1000003;
    hash ^= priority.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
  }

}

/*
 * Immutable wrapper for an encoding name, built through create; equality, hashing and the text
 * form all come from the name alone.
 */
package transport.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class Encoding {
  private final String name;

  private Encoding(@NonNull String name) {
    // A null name throws NullPointerException here, so later methods never need a null check.
    this.name = Objects.requireNonNull(name, "name is null");
  }

  public static Encoding create(@NonNull String name) {
    return new Encoding(name);
  }

  /** Returns the encoding name. */
  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Encoding)) {
      return false;
    }

    final Encoding that = (Encoding) o;

    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For the name "a" (hash 97): 1000003 ^ 97 = 999970.
    h$ *= 1_000_003;
    h$ ^= this.name.hashCode();
    return h$;
  }

  @Override
  @NonNull
  public String toString() {
    return "Encoding{" + "name=\"" + this.name + "\"" + "}";
  }
}

/*
 * An immutable scan outcome holding a status, a message and a size, generated by AutoValue and
 * created through its builder; status and message may be left unset and then read as null.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScanResult {

    public enum ScanStatus {
        OK, BAD_CONFIG, AUTH_ERROR
    }

    @Nullable public abstract ScanStatus status();
    @Nullable public abstract String message();
    @NonNull public abstract long size();

    @NonNull public static ScanResultBuilder builder() {
        // Presets size to 0 because a primitive AutoValue property must be set before build(), so
        // a builder that sets only status or message still builds.
        return new AutoValue_ScanResult.Builder().setSize(0L);
    }

    @AutoValue.Builder
    public abstract static class ScanResultBuilder {

        @NonNull public abstract ScanResult build();

        @NonNull public abstract ScanResultBuilder setStatus(@NonNull ScanStatus status);

        @NonNull public abstract ScanResultBuilder setMessage(@NonNull String message);

        @NonNull public abstract ScanResultBuilder setSize(long size);

    }

}

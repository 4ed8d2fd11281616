package app.config;

import androidx.annotation.Nullable;

/**
 * The ScanResult value and its builder, as AutoValue makes them.
 */
final class AutoValue_ScanResult extends ScanResult {
    @Nullable
    private final ScanStatus status;
    @Nullable
    private final String message;
    private final long size;

    private AutoValue_ScanResult(@Nullable ScanStatus status, @Nullable String message, long size) {
        this.status = status;
        this.message = message;
        this.size = size;
    }

    @Nullable
    @Override
    public ScanStatus status() {
        return status;
    }

    @Nullable
    @Override
    public String message() {
        return message;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public String toString() {
        return "ScanResult{status=" + status + ", message=" + message + ", size=" + size + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScanResult) {
            ScanResult that = (ScanResult) o;
            return (status == null ? that.status() == null : status.equals(that.status()))
                    && (message == null ? that.message() == null : message.equals(that.message()))
                    && size == that.size();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((size >>> 32) ^ size);
        return h$;
    }

    static final class Builder extends ScanResultBuilder {
        private ScanStatus status;
        private String message;
        private long size;

        @Override
        public ScanResultBuilder setStatus(ScanStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public ScanResultBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public ScanResultBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        @Override
        public ScanResult build() {
            return new AutoValue_ScanResult(status, message, size);
        }
    }
}

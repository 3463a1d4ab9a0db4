/*
 * Stores a camera width and height, ordering sizes by pixel count and treating them as equal only
 * when both sides match; for example 640x480 against 1280x720 gives 307200 - 921600 < 0, so the
 * result is -1.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSize implements Comparable<CameraSize> {
    private final int height;
    private final int width;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public int compareTo(CameraSize other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Only the sign of the area difference is used, so 6x2 and 3x4 compare as 0 even though
        // equals returns false for them.
        int pixels = (this.width * this.height) - (other.width * other.height);
        if (pixels > 0) {
            return 1;
        }
        if (pixels < 0) {
            return -1;
        }
        return 0;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CameraSize) {
                CameraSize cameraSize = (CameraSize) o;
                // The boxed ternary is non-null only when the widths match, so this acts as a
                // plain width check.
                if ((this.width == cameraSize.width ? 1 : null) != null) {
                    if ((this.height == cameraSize.height ? 1 : null) != null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals checks, so equal sizes always hash alike.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "CameraSize(width=" + this.width + ", height=" + this.height + ")";
    }
}

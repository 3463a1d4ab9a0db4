package butterknife.internal;

/**
 * ButterKnife takes one tap per frame through a static flag that a posted runnable opens again; a
 * test whose looper was reset with that runnable still queued leaves it shut for the next test.
 */
public class TapGuard {
    public static void open() {
        // The flag is static, so call this before a test taps a ButterKnife-bound view.
        DebouncingOnClickListener.enabled = true;
    }
}

package com.norbeno.frameworklib.utils.glide;

import io.reactivex.functions.Consumer;

/**
 * End of ImageLoader.blurInBackground: the blurred image only warms Glide's cache, nothing comes
 * back.
 */
class BlurConsumer implements Consumer<Integer> {

    /**
     * Empty: the emitted value is dropped, and only the upstream work matters.
     */
    @Override
    public void accept(Integer integer) {
    }
}

package app.mvp;

/**
 * 这个类只是个标记：MVP的V层标记
 */
public interface BaseView {

}

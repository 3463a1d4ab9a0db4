/*
 * Builds a themed Context for a view from its XML attributes. wrap reads materialThemeOverlay
 * through the given default style attribute and resource. If it is set, and the context is not
 * already a ContextThemeWrapper using that same theme, wrap wraps the context with it. Any
 * android:theme or app:theme in the attribute set is then applied on top with force, so a theme
 * set directly on the view overrides matching values from the material overlay.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.R;

/**
 * 拿到主题的id
 */
public class MaterialThemeOverlay {
  /**
   * 主题id
   */
  private static final int[] ANDROID_THEME_OVERLAY_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};

  /**
   * Single-entry array, so the overlay id is read from index 0 of the TypedArray.
   */
  private static final int[] MATERIAL_THEME_OVERLAY_ATTR =
      new int[] {R.attr.materialThemeOverlay};

  private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attributeSet) {
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ANDROID_THEME_OVERLAY_ATTRS);
    int android_theme = typedArray.getResourceId(0, 0);
    int app_theme = typedArray.getResourceId(1, 0);
    typedArray.recycle();
    // android:theme takes precedence, and app:theme is used only when it is unset; 0 means neither
    // was given.
    return android_theme != 0 ? android_theme : app_theme;
  }

  /**
   * 用主题来装饰上下文
   */
  public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    int themeOverlayId = obtainMaterialThemeOverlayId(context, attributeSet, defStyleAttr, defStyleRes);

    boolean contextHasOverlay =
        context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
    // A 0 id means no overlay was found, and a wrapper already on this theme is reused rather than
    // stacked again.
    if (themeOverlayId == 0 || contextHasOverlay) {
      return context;
    }

    Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
    // Read from the unwrapped context and the raw attribute set, then applied with force true so
    // its values replace the overlay's.
    int targetThemeOverlayId = obtainAndroidThemeOverlayId(context, attributeSet);
    if (targetThemeOverlayId != 0) {
      contextThemeWrapper.getTheme().applyStyle(targetThemeOverlayId, true);
    }

    return contextThemeWrapper;
  }

  /**
   * 获取 materialThemeOverlay 主题id
   */
  private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
    int themeOverlayId = typedArray.getResourceId(0, 0);
    typedArray.recycle();
    return themeOverlayId;
  }
}

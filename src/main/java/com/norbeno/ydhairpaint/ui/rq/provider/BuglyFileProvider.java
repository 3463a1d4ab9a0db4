/*
 * Subclasses FileProvider without changes, so it has its own class name for declaring a separate
 * provider.
 */
package com.norbeno.ydhairpaint.ui.rq.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}

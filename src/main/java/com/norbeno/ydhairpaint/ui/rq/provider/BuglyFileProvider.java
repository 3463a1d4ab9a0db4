package com.norbeno.ydhairpaint.ui.rq.provider;

import a.g.a.c_2;

/**
 * Declares no members of its own, so all behaviour comes from the parent class.
 */
public class BuglyFileProvider extends c_2 {
}

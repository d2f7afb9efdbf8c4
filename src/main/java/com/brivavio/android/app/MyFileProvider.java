/*
 * Subclasses the support-library FileProvider unchanged, giving the app its own provider class to
 * declare.
 */
package com.brivavio.android.app;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

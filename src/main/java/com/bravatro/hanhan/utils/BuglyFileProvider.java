/*
 * Adds nothing to FileProvider; all behaviour is inherited unchanged.
 */
package com.bravatro.hanhan.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}

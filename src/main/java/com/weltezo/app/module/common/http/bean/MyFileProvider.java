/*
 * An empty subclass of the androidx FileProvider that inherits all of its behaviour unchanged.
 */
package com.weltezo.app.module.common.http.bean;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}

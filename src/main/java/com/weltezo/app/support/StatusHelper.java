package com.weltezo.app.support;

/**
 *    desc   : The app's status helper: AppApplication only declares a field of this type (nothing sets or
 *             reads it), so it has no members.
 */
public final class StatusHelper {
}

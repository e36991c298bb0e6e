package com.weltezo.app.http.model;

/** The empty base of the API classes' response beans. */
public class BaseEmptyBean {
}

// Stand-in for EasyHttp's BodyType: form or JSON request body.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}

/*
 * Fluent request contract where every configuration method returns a Request so calls can be
 * chained, and request() ends the chain without returning anything.
 */
package com.obdetor.permission.library;

public interface Request {

    Request showOnRationale(String rationale);
    Request showOnRationale(String title, String rationale, String positiveText);

    Request showOnDenied(String alwaysDenied);
    Request showOnDenied(String title, String alwaysDenied, String positiveText);

    Request listener(OnPermissionResultListener listener);

    void request();

}

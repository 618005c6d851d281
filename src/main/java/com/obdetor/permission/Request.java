package com.obdetor.permission;

import com.obdetor.permission.callback.OnPermissionResultListener;

/**
 * Request detail
 */
public interface Request {
    /**
     * Customize rationale
     *
     * @param content String content
     * @return Request
     */
    Request showOnRationale(String content);

    /**
     * Customize rationale
     *
     * @param title      String title
     * @param content    String content
     * @param okBtnTitle String okBtnTitle
     * @return Request
     */
    Request showOnRationale(String title, String content, String okBtnTitle);

    /**
     * Customize denied
     *
     * @param content String content
     * @return Request
     */
    Request showOnDenied(String content);

    /**
     * Customize denied
     *
     * @param title      String title
     * @param content    String content
     * @param okBtnTitle String okBtnTitle
     * @return Request
     */
    Request showOnDenied(String title, String content, String okBtnTitle);

    /**
     * Set OnPermissionResultListener
     *
     * @param listener OnPermissionResultListener
     * @return Request
     */
    Request listener(OnPermissionResultListener listener);

    /**
     *  permission request
     */
    void request();
}

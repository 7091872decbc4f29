// Small replacement for the billing-helper library's error kinds, not the library.
package com.funsol.iap.billing.model;

public enum ErrorType {
    SERVICE_DISCONNECTED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    PRODUCT_NOT_EXIST,
    USER_CANCELED,
    ITEM_ALREADY_OWNED,
    DEVELOPER_ERROR,
    ERROR
}

// Stand-in for RevenueCat PurchasesErrorCode (the codes the app and the stand-in use).
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    StoreProblemError, ReceiptAlreadyInUseError, ConfigurationError
}

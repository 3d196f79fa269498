/*
 * A view model with no state or behaviour, whose constructor does nothing.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.ViewModel;

public class SubscriptionViewModel extends ViewModel {

    public SubscriptionViewModel() {

    }

}

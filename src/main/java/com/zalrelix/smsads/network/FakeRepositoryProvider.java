/*
 * Extends BaseFakeRepositoryProvider with one constant switch, provideFakeSellerList, fixed at
 * false.
 */
package com.zalrelix.smsads.network;

import com.zalrelix.klib.network.BaseFakeRepositoryProvider;

public class FakeRepositoryProvider extends BaseFakeRepositoryProvider {

    public static final boolean provideFakeSellerList = false;

}

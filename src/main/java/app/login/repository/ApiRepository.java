/*
 * Holds the ShopApi service handed in at construction, for repository code to call.
 */
package app.login.repository;

import api.ShopApi;

import app.base.BaseRepository;

public final class ApiRepository extends BaseRepository {

    public final ShopApi apiService;

    public ApiRepository(ShopApi apiInterface) {

        this.apiService = apiInterface;
    }

}

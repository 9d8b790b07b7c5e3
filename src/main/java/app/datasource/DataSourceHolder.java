/*
 * Holds the shop API handed in at construction for repository code built on BaseRepository.
 */
package app.datasource;

import api.ShopApi;
import app.base.BaseRepository;

public final class DataSourceHolder extends BaseRepository {
   public final ShopApi source;

   public DataSourceHolder(ShopApi source) {
      this.source = source;
   }
}

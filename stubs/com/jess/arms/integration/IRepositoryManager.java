// Stand-in for MVPArms (com.jess.arms): hands out the app's Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}

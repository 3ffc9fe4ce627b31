/*
 * Resolver whose success and error handlers both do nothing, so a call can be queued with no
 * handling of its reply. It uses the three-argument base constructor, unlike the other resolvers
 * here.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class EmptyResponseResolver extends ResponseResolver<WebUrlResponse> {

  public EmptyResponseResolver(Activity activity, String methodName, String params) {
    super(activity,  methodName, params);
  }

  @Override
  public void success(WebUrlResponse model) {

  }

  @Override
  public final void onError(APIError error) {

  }
}

/*
 * Groups the remote-facing collaborators (remote config, the contribution upload service,
 * authentication, the object held as reviewManager and Firebase Analytics), so other classes take
 * one dependency instead of five. ContributionSubmitter reads contributeDataService from it, and
 * ReviewRequestListener reads reviewManager from it.
 */
package app.data.repository;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.RemoteConfig;

import j6.b_2;

import kotlin.jvm.internal.Intrinsics;
import service.AuthService;
import service.ContributeDataService;

public final class AppServices {
  public final ContributeDataService contributeDataService;
  public final b_2 reviewManager;
  public final AuthService authService;
  public final RemoteConfig remoteConfig;
  public final FirebaseAnalytics firebaseAnalytics;

  public AppServices(RemoteConfig remoteConfig,
                     ContributeDataService contributeDataService,
                     AuthService authService,
                     b_2 reviewManager,
                     FirebaseAnalytics firebaseAnalytics) {
    // Null arguments fail here, so every public final field is non-null once the object is
    // constructed.
    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
    Intrinsics.checkNotNullParameter(contributeDataService, "contributeDataService");
    Intrinsics.checkNotNullParameter(authService, "authService");
    Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
    Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

    this.remoteConfig = remoteConfig;
    this.contributeDataService = contributeDataService;
    this.authService = authService;
    this.reviewManager = reviewManager;
    this.firebaseAnalytics = firebaseAnalytics;
  }
}

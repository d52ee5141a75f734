package app.data.repository;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.RemoteConfig;

import h4.dl;

import j6.b_2;

import service.AuthService;
import service.ContributeDataService;

/**
 * Holds the remote config, data contribution, authentication, review and analytics services; every
 * argument is checked non-null before being stored.
 */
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
    dl.f(remoteConfig, "remoteConfig");
    dl.f(contributeDataService, "contributeDataService");
    dl.f(authService, "authService");
    dl.f(reviewManager, "reviewManager");
    dl.f(firebaseAnalytics, "firebaseAnalytics");

    this.remoteConfig = remoteConfig;
    this.contributeDataService = contributeDataService;
    this.authService = authService;
    this.reviewManager = reviewManager;
    this.firebaseAnalytics = firebaseAnalytics;
  }
}

package com.zalsavo.speedlimit.data.model;

import a9.n;

/**
 * Has no fields, so every response body maps to the same empty instance.
 */
@n(generateAdapter = true)
public final class ContributionResponse {}

/*
 * An empty response type: any JSON object decodes to it and it carries no data.
 */
package com.zalsavo.speedlimit.data.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContributionResponse {}

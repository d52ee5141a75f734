/*
 * Turns a fetched auth token into a contribution upload. Used as a mapping function, it takes the
 * token response and returns whatever the contribution service's submitContribution yields for
 * that token and the captured contribution.
 */
package app.data.repository;

import com.zalsavo.speedlimit.data.model.Contribution;
import com.zalsavo.speedlimit.data.model.GetTokenResponse;

import io.reactivex.functions.Function;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ContributionSubmitter implements Function {
  public final DataRepository owner;
  public final Contribution data;

  public ContributionSubmitter(DataRepository dataRepository, Contribution contribution) {
    this.owner = dataRepository;
    this.data = contribution;
  }

  @Override
  public final Object apply(Object t) {
    GetTokenResponse response = (GetTokenResponse) t;
    Intrinsics.checkNotNullParameter(this.owner, "this$0");
    Intrinsics.checkNotNullParameter(this.data, "$data");
    Intrinsics.checkNotNullParameter(response, "it");

    AppServices services = this.owner.remoteRepository;
    String token = response.token;
    Objects.requireNonNull(services);
    Intrinsics.checkNotNullParameter(token, "token");
    // A null token fails the check above before the service is called.
    return services.contributeDataService.submitContribution(token, this.data);
  }
}

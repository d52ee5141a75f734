package service;

import com.zalsavo.speedlimit.data.model.Contribution;
import com.zalsavo.speedlimit.data.model.ContributionResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The contribution API. */
public interface ContributeDataService {
    /** Sends one contribution, with the token from AuthService in the Authorization header. */
    @POST("contribution")
    Single<ContributionResponse> submitContribution(@Header("Authorization") String token, @Body Contribution contribution);
}

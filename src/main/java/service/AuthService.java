package service;

import com.zalsavo.speedlimit.data.model.GetTokenRequest;
import com.zalsavo.speedlimit.data.model.GetTokenResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The token API that a contribution needs first. */
public interface AuthService {
    /** Trades the app's secret phrase for a token. */
    @POST("token")
    Single<GetTokenResponse> fetchToken(@Body GetTokenRequest request);
}

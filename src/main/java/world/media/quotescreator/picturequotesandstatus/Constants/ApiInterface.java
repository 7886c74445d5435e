/*
 * One GET to a URL the caller gives; @Streaming passes the body on unbuffered so it can be read as
 * a stream.
 */
package world.media.quotescreator.picturequotesandstatus.Constants;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {
    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String url);
}

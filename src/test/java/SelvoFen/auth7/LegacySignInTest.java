package SelvoFen.auth7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateChallengeRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateUserIdAndPasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.bankserver.Bank;
import stubs.bankserver.BankServer;

/**
 * Signs in through the app's legacy AuthApi and its request/response models against the running
 * bank server stand-in.
 */
public class LegacySignInTest {

    private BankServer server;
    private AuthApi authApi;
    private AccountSummaryApi accountSummaryApi;

    @Before
    public void startServer() throws Exception {
        server = BankServer.start(Paths.get(BankServer.DEFAULT_DATA_FILE), 0);
        // The app's AutoValue models read and write JSON through their own typeAdapter(Gson);
        // dates as the app's GsonFactory reads them.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoValueTypeAdapters())
                .registerTypeAdapter(OffsetDateTime.class,
                        (JsonDeserializer<OffsetDateTime>) (json, type, context) -> OffsetDateTime.parse(json.getAsString()))
                .create();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new SessionCookies()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        authApi = retrofit.create(AuthApi.class);
        accountSummaryApi = retrofit.create(AccountSummaryApi.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** In the argument order LegacyAuthenticator uses. */
    private static ValidateUserIdAndPasswordRequest login(String userId, String password, String deviceId) {
        return ValidateUserIdAndPasswordRequest.create(userId, password, "encrypted-session", deviceId,
                "maker", "model", "15", "fingerprint", null);
    }

    /** In the argument order LegacyAuthenticator uses. */
    private static ValidateChallengeRequest answer(String answer, String deviceId) {
        return ValidateChallengeRequest.create(answer, "encrypted-session", deviceId, "maker", "model", "15",
                "fingerprint", null);
    }

    private static String errorCode(HttpException e) throws Exception {
        return errorCode(e.response());
    }

    private static String errorCode(Response<?> response) throws Exception {
        ResponseDto<?> body = new Gson().fromJson(response.errorBody().string(), ResponseDto.class);
        assertTrue(body.isError());
        return body.getErrors().get(0).getCode();
    }

    @Test
    public void dataFileCredentialsSignIn() {
        AuthResponse response = authApi.loginWithPassword(login("testuser", "Passw0rd!", "device-1"), false).blockingGet();

        assertEquals(AuthResponse.AUTH_STEP_AUTHENTICATED, response.authStep());
        assertNotNull(response.token());
        assertEquals("device-1", response.deviceTokenCookie().get("value"));
    }

    @Test
    public void wrongPasswordGetsTheCredentialError() throws Exception {
        try {
            authApi.loginWithPassword(login("testuser", "wrong", "device-1"), false).blockingGet();
            fail("signed in with a wrong password");
        } catch (HttpException e) {
            assertEquals(401, e.code());
            assertEquals("mbl.authentication.0004", errorCode(e));
        }
    }

    @Test
    public void unknownDeviceAnswersTheSecurityQuestionOnce() throws Exception {
        server.bank().customer.stepUp = "CHALLENGE";
        AuthResponse challenge = authApi.loginWithPassword(login("testuser", "Passw0rd!", "device-2"), true).blockingGet();
        assertEquals(AuthResponse.AUTH_STEP_CHALLENGE, challenge.authStep());
        assertEquals(server.bank().customer.securityQuestion, challenge.challengeQuestion());

        // a wrong answer gets the same question again, which the app takes as a rejected answer
        AuthResponse rejected = authApi.validateChallenge(answer("cat", "device-2"), true).blockingGet();
        assertEquals(AuthResponse.AUTH_STEP_CHALLENGE, rejected.authStep());
        assertEquals(server.bank().customer.securityQuestion, rejected.challengeQuestion());
        AuthResponse answered = authApi.validateChallenge(answer("Rover", "device-2"), true).blockingGet();
        assertEquals(AuthResponse.AUTH_STEP_AUTHENTICATED, answered.authStep());

        // the device was bound: the next sign-in skips the question
        AuthResponse again = authApi.loginWithPassword(login("testuser", "Passw0rd!", "device-2"), true).blockingGet();
        assertEquals(AuthResponse.AUTH_STEP_AUTHENTICATED, again.authStep());
        assertNotNull(again.lastSignedOn());
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        authApi.loginWithPassword(login("testuser", "Passw0rd!", "device-1"), false).blockingGet();
        assertEquals(AuthResponse.AUTH_STEP_AUTHENTICATED, authApi.refreshSession().blockingGet().body().authStep());

        assertEquals(200, authApi.logout().blockingGet().code());
        Response<AuthResponse> refreshed = authApi.refreshSession().blockingGet();
        assertEquals(401, refreshed.code());
        assertEquals("mbl.auth.0052", errorCode(refreshed));
    }

    @Test
    public void signedInCustomerReadsTheAccountsSummary() throws Exception {
        try {
            accountSummaryApi.accountsSummary().blockingGet();
            fail("read the accounts before signing in");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        authApi.loginWithPassword(login("testuser", "Passw0rd!", "device-1"), false).blockingGet();

        List<Account> accounts = accountSummaryApi.accountsSummary().blockingGet().accounts();
        assertEquals(server.bank().accounts.size(), accounts.size());
        for (int i = 0; i < accounts.size(); i++) {
            Bank.Account held = server.bank().accounts.get(i);
            assertEquals(held.id, accounts.get(i).id());
            assertEquals(held.displayName, accounts.get(i).displayName());
            assertEquals(0, held.currentBalance().compareTo(accounts.get(i).balance()));
        }
    }

    /** Hands each AutoValue model to the Gson adapter it declares (static typeAdapter(Gson)). */
    static final class AutoValueTypeAdapters implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    Method factory = c.getDeclaredMethod("typeAdapter", Gson.class);
                    if (Modifier.isStatic(factory.getModifiers())) {
                        return (TypeAdapter<T>) factory.invoke(null, gson);
                    }
                } catch (NoSuchMethodException e) {
                    // not on this class; try its superclass
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return null;
        }
    }

    /** Keeps the cookies the server sets, as the app's SsoCookies jar does. */
    static final class SessionCookies implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                cookies.removeIf(c -> c.name().equals(cookie.name()));
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            return new ArrayList<>(cookies);
        }
    }
}

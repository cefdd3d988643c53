/*
 * Checks the HTTP layer against the local test server from `AppTestBase`. It covers four things: a
 * login answer reaches its listener on the Android main looper, `done` fires once, and
 * `LoginViewModel`'s user case then publishes the signed-in user; stopping an upload right after
 * starting it disposes the listener; and a refusal, an HTTP 404 and a refused connection each end
 * as a message on the view model's toast event. The last test swaps the base server for a 404-only
 * server on the same `port`, then leaves nothing listening there.
 */
package com.ly.lyyc.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.ui.page.login.LoginViewModel;
import com.sun.net.httpserver.HttpServer;
import com.zalsatec.data.http.RetrofitBuilderTool;
import com.zalsatec.data.http.upanddown.UpRetrofitClient;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpApiTest extends AppTestBase {

    @Test
    public void answerArrivesOnTheMainThread() {
        // The failure callback adds false, so a failed request fails the assertion below instead
        // of letting `await` time out; a list is used because the anonymous listener can only
        // capture effectively final locals.
        List<Boolean> onMain = new ArrayList<>();
        // A one-element array works as a mutable counter that the anonymous class can capture.
        int[] done = {0};
        new HttpApi("test").login("admin", "123456", new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                onMain.add(false);
            }

            @Override
            public void done() {
                done[0]++;
            }
        });
        await("the answer", () -> !onMain.isEmpty());
        // Settling after the first answer gives any second success or `done` callback time to
        // arrive, so duplicates would show up in the two counts below.
        settle();
        // Exactly one element, and true, means a single success callback, delivered on the main
        // looper.
        assertEquals(List.of(true), onMain);
        assertEquals("the request ends once", 1, done[0]);

        LoginViewModel viewModel = new LoginViewModel();
        viewModel.userCase.setClazz(getClass());
        viewModel.userCase.login("admin", "123456");
        await("the signed-in user", () -> viewModel.userCase.getUser().getValue() != null);
        assertEquals("张三", viewModel.userCase.getUser().getValue().getName());
    }

    @Test
    public void stoppingAnUploadCancelsIt() {
        UpRetrofitClient client = new UpRetrofitClient();
        OnDataRequestListener listener = new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
            }

            @Override
            public void done() {
            }
        };
        client.retrofitClient(new RetrofitBuilderTool() {
            @Override
            public String baseUrl() {
                // The base URL is read from the system property, so the upload targets whatever
                // server that property points at.
                return System.getProperty("lyyc.server.url");
            }
        }, listener);
        // One form field and an empty file list start a real request that is still in flight when
        // `stopUp` runs.
        client.upload("app/file/upload", Map.of("taskCode", "T001"), List.of());
        client.stopUp();
        assertTrue(listener.isDisposed());
    }

    @Test
    public void refusalsAndFailuresReachTheToastEvent() throws Exception {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.userCase.setClazz(getClass());
        List<String> toasts = new ArrayList<>();
        // `observeForever` needs no lifecycle owner and records every toast in order for the whole
        // test.
        viewModel.toastEvent.observeForever(toasts::add);

        viewModel.userCase.login("admin", "wrong");
        await("the server's refusal", () -> toasts.contains("用户名或密码错误"));

        // Stopping the base server frees `port`, so the replacement below can bind the same
        // address that the app's base URL already uses.
        server.stop();
        HttpServer notFound = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        notFound.createContext("/", exchange -> {
            // A length of -1 tells `HttpServer` to send the status with no response body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        notFound.start();
        try {
            viewModel.userCase.login("admin", "123456");
            await("the 404", () -> toasts.contains("网络请求错误(404)"));
        } finally {
            // Stopping in finally releases the port even if the 404 wait fails; after this nothing
            // listens on it, so the next login meets a refused connection.
            notFound.stop(0);
        }

        viewModel.userCase.login("admin", "123456");
        await("the refused connection", () -> toasts.contains("服务器连接失败，请检查网络"));
        // None of the three failed logins may leave a user behind.
        assertTrue(viewModel.userCase.getUser().getValue() == null);
    }
}

/*
 * Checks that AsyncTaskRunner.send waits for an answer given on another thread by sendAsync,
 * returning the same response object or rethrowing the same AdResult. Only sendAsync is
 * overridden, so the waiting and rethrowing come from AsyncTaskRunner itself.
 */
package com.ads.mediation.wrapper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AsyncTaskRunnerTest {

    @Test
    public void sendWaitsForTheAnswerFromAnotherThreadAndRethrowsAFailure() throws Exception {
        AdRequestConfig response = new AdRequestConfig();
        AdResult failure = new AdResult("refused");
        AdRequest<String> good = new AdRequest<>();
        // The answer comes from a new thread after sendAsync returns, so send has to wait for it
        // rather than read a result set during the call.
        AsyncTaskRunner runner = new AsyncTaskRunner() {
            @Override
            public void sendAsync(AdRequest<?> request, Callback callback) {
                new Thread(() -> {
                    // Compared by identity: only the good instance gets the response, and any
                    // other request fails.
                    if (request == good) {
                        callback.onResponse(response);
                    } else {
                        callback.onFailure(failure);
                    }
                }).start();
            }
        };

        assertSame(response, runner.send(good));
        try {
            runner.send(new AdRequest<String>());
            fail("the failure was not rethrown");
        } catch (AdResult e) {
            // assertSame proves the callback's own AdResult is rethrown, not a wrapped or new one.
            assertSame(failure, e);
        }
    }
}

/*
 * Supplies a Single that opens a connection to a fixed URL and emits the length the response
 * reports for its body. The terminal signal is delivered by hand through the emitter's disposable
 * state, which lets the emission happen at most once.
 */
package app.data.repository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.IOException;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLengthFetcher implements SingleOnSubscribe<Long> {
  public final String dataUrl;

  public ContentLengthFetcher(String dataUrl) {
    this.dataUrl = dataUrl;
  }

  @Override
  public final void subscribe(SingleEmitter<Long> emitter) throws IOException {
    fetchContentLength(emitter);
  }

  public final void fetchContentLength(SingleEmitter emitter) throws IOException {
    Intrinsics.checkNotNullParameter(this.dataUrl, "$dataUrl");
    // getContentLength returns an int, which is -1 when the length is unknown, and that value is
    // widened and emitted as it is. An IOException from opening the connection propagates out of
    // subscribe.
    Long contentLength = (long) new URL(this.dataUrl).openConnection().getContentLength();

    // Emits the length once, unless the emitter has already been disposed
    o9.a_2.a_3 createEmitter = (o9.a_2.a_3) emitter;
    Object current = createEmitter.get();
    DisposableHelper disposed = DisposableHelper.DISPOSED;
    if (current != disposed) {
      // Swapping in DISPOSED atomically claims the single terminal slot, so a concurrent dispose
      // or a second emission sees DISPOSED and does nothing.
      Disposable previous = (Disposable) createEmitter.getAndSet(disposed);
      if (previous != disposed) {
        try {
          if (contentLength == null) {
            createEmitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
          } else {
            createEmitter.downstream.onSuccess(contentLength);
          }
        } finally {
          // The resource previously attached to the emitter is released only after downstream has
          // been notified.
          if (previous != null) {
            previous.dispose();
          }
        }
      }
    }
  }
}

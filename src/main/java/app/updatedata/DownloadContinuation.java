/*
 * Holds the suspended state of UpdateDataViewModel.downloadAndProcessData. On resume it stores the
 * incoming result, marks state, and calls that function again with itself as the continuation.
 */
package app.updatedata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalsavo.speedlimit.ui.updatedata.UpdateDataViewModel", f = "UpdateDataViewModel.kt", l = {171, 172}, m = "downloadAndProcessData")
public final class DownloadContinuation extends ContinuationImpl {
    public int state;
    public UpdateDataViewModel spilledViewModel;
    public Object owner;
    public final UpdateDataViewModel this$0;

    public DownloadContinuation(UpdateDataViewModel this_continuation, Continuation<? super DownloadContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this$0 = this_continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object downloadAndProcessData;
        // owner receives $result before the call, so the resumed function can read it from this
        // object.
        this.owner = $result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For example,
        // state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        downloadAndProcessData = UpdateDataViewModel.downloadAndProcessData(this.this$0, this);
        return downloadAndProcessData;
    }
}

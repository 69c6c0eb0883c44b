package async;

/** The caller's continuation, handed along to each emit. */
public interface ContinuationHandle {
}

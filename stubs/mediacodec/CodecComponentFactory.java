// Plain stand-in for the supplier the ExoPlayer builder takes for its track selector.
package mediacodec;

public interface CodecComponentFactory {
    CodecComponent createComponent();
}

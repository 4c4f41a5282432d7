// Plain stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier.
package support;

import java.lang.reflect.Constructor;

public interface ConstructorSupplier {
    Constructor getConstructor() throws Exception;
}

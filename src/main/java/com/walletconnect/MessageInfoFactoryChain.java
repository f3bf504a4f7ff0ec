/*
 * Builds a composite message-info provider from a two-entry array. The generated-message provider
 * fills the first slot. The second slot holds a descriptor-based factory, obtained by loading a
 * class by name and calling its static getInstance reflectively. If loading, method lookup,
 * invocation or the cast throws, the shared DEFAULT_FACTORY takes the second slot instead. The
 * composite is exposed through the final factory field.
 */
package com.walletconnect;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryChain {
    public static final FallbackMessageInfoProvider DEFAULT_FACTORY = new FallbackMessageInfoProvider();
    public final MessageInfoProvider factory;

    public MessageInfoFactoryChain() throws IllegalAccessException, ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
        MessageInfoProvider[] factories = new MessageInfoProvider[2];
        factories[0] = GeneratedMessageInfoProvider.INSTANCE;
        MessageInfoProvider descriptorFactory;
        try {
            descriptorFactory = (MessageInfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = DEFAULT_FACTORY;
        }

        factories[1] = descriptorFactory;
        CompositeMessageInfoProvider composite = new CompositeMessageInfoProvider();
        composite.factories = factories;
        // reading the field makes sure CharsetHolder is initialized
        Charset charset = CharsetHolder.CHARSET;
        factory = composite;
    }
}

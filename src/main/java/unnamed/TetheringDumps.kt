package unnamed

/** The dump reader the tethering reader holds, under the name the multi-user check gives it. */
val TetheringStateReader.dumpsys: DeviceServices get() = deviceServices

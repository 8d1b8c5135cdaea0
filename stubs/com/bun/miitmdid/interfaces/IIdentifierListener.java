// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: told the device ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean support, IdSupplier idSupplier);
}

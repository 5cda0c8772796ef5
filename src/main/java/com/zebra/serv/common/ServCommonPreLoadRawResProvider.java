package com.zebra.serv.common;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectionProvider;

/**
 * ServiceRegistry's "/servCommon/ServCommonPreLoadRawResProvider" entry: the raw resources of its module to load ahead. That module's
 * raw resources are not in this program, so there are none.
 */
public final class ServCommonPreLoadRawResProvider implements SelectionProvider {
    @Override
    public List<Integer> getSelectedIndexes() {
        return null;
    }

    @Override
    public ArrayList getSelectedItems() {
        return new ArrayList();
    }
}

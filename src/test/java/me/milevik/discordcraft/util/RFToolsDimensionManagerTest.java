/*
 * Checks that RFToolsDimensionManager picks the rftoolsdim record by the world's side, so a client
 * world reads the client manager and a server world reads the server one. It also checks that
 * getCurrentRF returns the stored energy for a dimension the server record knows.
 */
package me.milevik.discordcraft.util;

import mcjty.rftoolsdim.dimensions.DimensionStorage;
import mcjty.rftoolsdim.dimensions.RfToolsDimensionManager;

import net.minecraft.world.World;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RFToolsDimensionManagerTest {

    @Test
    public void eachSideReadsItsOwnManagerAndUnknownDimensionsHaveNoRF() {
        World client = new World(null, true);
        World server = new World(null, false);
        RfToolsDimensionManager.getDimensionManagerClient().addDimension(5, "Client");
        RfToolsDimensionManager.getDimensionManager(server).addDimension(6, "Server");
        DimensionStorage.getDimensionStorage(server).setEnergyLevel(6, 1000);
        RFToolsDimensionManager manager = new RFToolsDimensionManager();

        assertEquals("Client", manager.getDimensionInformation(client, 5).getName());
        assertNull(manager.getDimensionInformation(client, 6));
        assertEquals("Server", manager.getDimensionInformation(server, 6).getName());
        // Dimension 5 exists only in the client record, so on the server it has no RF and gives
        // -1.
        assertEquals(-1, manager.getCurrentRF(server, 5));
        assertEquals(1000, manager.getCurrentRF(server, 6));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

public class SerializersTest {
   private final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });

   @Test
   public void missingRequiredElementFailsAndExplicitNullDecodes() {
      MissingFieldException missing = assertThrows(MissingFieldException.class, () -> json.decodeFromString(ItemSerializer.INSTANCE, "{\"code\":\"a\",\"thumbnail\":null}"));
      assertEquals("[name]", missing.getMissingFields().toString());
      assertThrows(MissingFieldException.class, () -> json.decodeFromString(SessionResponseSerializer.INSTANCE, "{}"));
      assertThrows(MissingFieldException.class, () -> json.decodeFromString(ChapterSerializer.INSTANCE, "{\"code\":\"c\",\"name\":\"n\"}"));
      Item item = (Item)json.decodeFromString(ItemSerializer.INSTANCE, "{\"code\":\"a\",\"name\":\"A\",\"thumbnail\":null,\"extra\":1}");
      assertEquals("A", item.getName());
      assertNull(item.getThumbnail());
      assertNull(((Thumbnail)json.decodeFromString(ThumbnailSerializer.INSTANCE, "{\"cdn_url\":null}")).getCdnUrl());
      assertNull(json.decodeFromString(SessionResponseSerializer.INSTANCE, "{\"accessToken\":null}").getAccessToken());
   }

   @Test
   public void paginationDecodesFromBothNamings() {
      Pagination camel = (Pagination)json.decodeFromString(PaginationSerializer.INSTANCE, "{\"currentPage\":2,\"totalPages\":5}");
      Pagination snake = (Pagination)json.decodeFromString(PaginationSerializer.INSTANCE, "{\"current_page\":2,\"total_pages\":5}");
      assertEquals(2, camel.getCurrentPage());
      assertEquals(5, camel.getTotalPages());
      assertEquals(2, snake.getCurrentPage());
      assertEquals(5, snake.getTotalPages());
   }

   @Test
   public void nestedResponsesDecodeAndEncodeBack() {
      String ranking = "{\"items\":[{\"series\":{\"code\":\"a\",\"name\":\"A\",\"thumbnail\":{\"cdn_url\":\"https://c/a.png\"}}},{\"series\":{\"code\":\"b\",\"name\":\"B\",\"thumbnail\":null}}],\"pagination\":{\"currentPage\":1,\"totalPages\":3}}";
      RankingResponse decoded = (RankingResponse)json.decodeFromString(RankingResponseSerializer.INSTANCE, ranking);
      assertEquals("b", decoded.getItems().get(1).getSeries().getCode());
      assertEquals("https://c/a.png", decoded.getItems().get(0).getSeries().getThumbnail().getCdnUrl());
      assertEquals(ranking, json.encodeToString(RankingResponseSerializer.INSTANCE, decoded));
      String viewer = "{\"pages\":[{\"image_url\":\"https://c/2\",\"iv\":\"iv2\",\"page_number\":2},{\"image_url\":\"https://c/1\",\"iv\":\"iv1\",\"page_number\":1}],\"session_key\":\"key\"}";
      ViewerResponse pages = (ViewerResponse)json.decodeFromString(ViewerResponseSerializer.INSTANCE, viewer);
      assertEquals(2, pages.getPages().get(0).getPageNumber());
      assertEquals("iv1", pages.getPages().get(1).getIv());
      assertEquals(viewer, json.encodeToString(ViewerResponseSerializer.INSTANCE, pages));
   }
}
